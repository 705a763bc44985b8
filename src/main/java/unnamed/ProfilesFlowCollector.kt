package unnamed

import android.app.Application
import flare.client.app.data.model.ProfileEntity
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.widget.FlareWidgetProvider
import kotlinx.coroutines.flow.FlowCollector

/** Each new profile list redraws the home-screen widgets, which show the selected profile. */
class ProfilesFlowCollector(private val viewModel: ProfilesViewModel, private val kind: Int) : FlowCollector<List<ProfileEntity>> {
    override suspend fun emit(value: List<ProfileEntity>) {
        FlareWidgetProvider.updateAllWidgets(viewModel.getApplication<Application>())
    }
}

package unnamed

import flare.client.app.data.model.DisplayItem
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The home list's actions on [viewModel], chosen by [kind]: 0 expands or collapses a group, 1
 * selects a profile (through [vpn] when given, which moves a live connection to it), 2 refreshes a subscription, 3 deletes a profile, 4 deletes a group with its
 * profiles, 5 opens a profile in the editor.
 */
class ProfileAction(private val viewModel: ProfilesViewModel, val kind: Int, private val vpn: VpnViewModel? = null) : ProfileCallback {
    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> viewModel.toggleSubscription((item as DisplayItem.Group).id)
            1 -> if (vpn != null) vpn.selectProfile((item as ProfileEntity).id) else viewModel.selectProfile(item as ProfileEntity)
            2 -> viewModel.refreshSubscription(item as SubscriptionEntity)
            3 -> (item as ProfileEntity).let { viewModel.deleteProfile(it.id, it.name) }
            4 -> (item as DisplayItem.Group).let { viewModel.deleteSubscription(it.id, it.name) }
            5 -> viewModel.setEditingProfile(item as ProfileEntity)
        }
        return Unit
    }
}

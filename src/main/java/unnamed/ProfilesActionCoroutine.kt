/*
 * Runs one of three suspendable ProfilesViewModel jobs, picked by kind: an account status refresh,
 * an unending profile list collection, or a one-shot speed test of the current profiles.
 */
package unnamed

import android.app.Application
import android.util.Log
import flare.client.app.auth.AccountStatusStore
import flare.client.app.ui.viewmodel.ProfilesViewModel
import kotlinx.coroutines.flow.first

/** Coroutine bodies for three ProfilesViewModel jobs, selected by kind. */
internal class ProfilesActionCoroutine(val kind: Int, val viewModel: ProfilesViewModel) {
  suspend fun run() {
    when (kind) {
      0 -> {
        // Failures are only logged, so this job ends normally instead of throwing.
        try { AccountStatusStore.refresh(viewModel.getApplication<Application>()) }
        catch (e: Exception) {
          Log.e("ProfilesViewModel", "Account status prefetch failed: ${e.message}")
        }
        return
      }
      1 -> {
        // Keeps observing the profile list until the coroutine is cancelled.
        viewModel.repository.allProfiles.collect(ProfilesFlowCollector(viewModel, 4))
        return
      }
      else -> {
        // Reached for any kind besides 0 and 1; first() takes one list emission and stops
        // collecting, and an empty list skips the speed test.
        val snapshot = viewModel.repository.allProfiles.first()
        if (snapshot.isNotEmpty()) {
          viewModel.speedTestProfile(snapshot)
        }
      }
    }
  }
}

/*
 * A no-argument ClickHandler whose constructor index selects a ProfilesViewModel action: 0 pings
 * all entries, 1 collapses all subscriptions, and any other index refreshes.
 */
package unnamed;

import flare.client.app.ui.viewmodel.ProfilesViewModel;

import kotlin.Unit;

public final class ProfilesActions implements ClickHandler {
    public final int caseIndex;
    public final ProfilesViewModel viewModel;

    public ProfilesActions(ProfilesViewModel profilesViewModel, int n) {
        this.caseIndex = n;
        this.viewModel = profilesViewModel;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ProfilesViewModel profilesViewModel = this.viewModel;
        switch (n) {
            default: {
                // Unlike the other branches, this one returns whatever onRefresh returns instead
                // of Unit.
                return ProfilesViewModel.onRefresh(profilesViewModel);
            }
            case 1: {
                profilesViewModel.collapseAllSubscriptions();
                return unit;
            }
            case 0: {
                profilesViewModel.pingAll();
                return unit;
            }
        }
    }
}

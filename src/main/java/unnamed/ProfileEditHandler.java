/*
 * One ActionHandler class whose constructor index picks what happens to a profile. Index 0 saves
 * an edited ProfileEntity, shows a saved notice and navigates back. Index 1 opens the simple
 * editor route, and any other index opens the JSON editor route. Every branch clears the view
 * model's editing profile.
 */
package unnamed;

import flare.client.app.data.model.ProfileEntity;
import flare.client.app.data.model.ProfileSummary;
import flare.client.app.ui.viewmodel.ProfilesViewModel;

import kotlin.Unit;

public final class ProfileEditHandler implements ActionHandler {
    public final int caseIndex;
    public final ProfilesViewModel viewModel;
    public final SettingsKey navigator;

    public ProfileEditHandler(ProfilesViewModel profilesViewModel, SettingsKey settingsKey, int n) {
        this.caseIndex = n;
        this.viewModel = profilesViewModel;
        this.navigator = settingsKey;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        SettingsKey settingsKey = this.navigator;
        ProfilesViewModel profilesViewModel = this.viewModel;
        switch (this.caseIndex) {
            default: {
                // The route is built from the summary id; for example, id 7 gives
                // editor/json/7/profile.
                ProfileSummary summary = (ProfileSummary) object;
                profilesViewModel.setEditingProfile(null);
                SettingsKey.navigate(settingsKey, "editor/json/" + summary.getId() + "/profile");
                return unit;
            }
            case 1: {
                ProfileSummary summary = (ProfileSummary) object;
                profilesViewModel.setEditingProfile(null);
                // For example, id 7 gives editor/simple/7.
                SettingsKey.navigate(settingsKey, "editor/simple/" + summary.getId());
                return unit;
            }
            case 0: {
                ProfileEntity entity = (ProfileEntity) object;
                // The full entity is saved before the editing profile is cleared; then a success
                // notice with the profile-saved text is shown and navigation goes back one step.
                profilesViewModel.updateProfileFull(entity);
                profilesViewModel.setEditingProfile(null);
                Notifier.show(NoticeType.SUCCESS, Strings.current().profileSaved(), 3, null, null, 56);
                settingsKey.goBack();
                return unit;
            }
        }
    }
}

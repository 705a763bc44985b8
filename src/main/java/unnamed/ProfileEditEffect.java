/*
 * Coroutine body that asks the profiles view model to load a profile for editing, unless the state
 * already holds that profile. create copies the captured id, model and state into a fresh
 * instance, and invoke runs that copy's invokeSuspend at once with Unit. Both modes do exactly the
 * same work.
 */
package unnamed;

import flare.client.app.data.model.ProfileEntity;
import flare.client.app.ui.viewmodel.ProfilesViewModel;

import kotlin.Unit;

public final class ProfileEditEffect extends CoroutineLambda implements SuspendFunction2 {
    /**
     * Only carried into copies by create; no branch behaves differently for it.
     */
    public final int mode;
    public final long profileId;
    public final ProfilesViewModel model;
    public final StateValue profileState;

    public ProfileEditEffect(long j, ProfilesViewModel profilesViewModel, StateValue stateValue, Continuation continuation, int i) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.mode = i;
        this.profileId = j;
        this.model = profilesViewModel;
        this.profileState = stateValue;
    }

    /**
     * The scope argument is not kept. A new instance per call gives each run its own continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                StateValue profileState = this.profileState;
                return new ProfileEditEffect(profileId, model, profileState, continuation, 0);
            default:
                StateValue profileState2 = this.profileState;
                return new ProfileEditEffect(profileId, model, profileState2, continuation, 1);
        }
    }

    /**
     * Nothing here suspends, so the fetch decision completes before invoke returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ProfileEditEffect profileEditEffect = (ProfileEditEffect) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                profileEditEffect.invokeSuspend(unitValue);
                return unitValue;
            default:
                ProfileEditEffect profileEditEffect2 = (ProfileEditEffect) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                profileEditEffect2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // The resume value goes through FailureChecks.throwOnFailure before any state is
                // read.
                FailureChecks.throwOnFailure(obj);
                // The fetch is skipped only when the held profile is non-null and has a matching
                // id. With profileId 5, a held profile of id 5 does nothing, while no profile or a
                // profile of id 7 fetches 5.
                if ((ProfileEntity) this.profileState.getValue() != null) {
                    ProfileEntity profileEntity = (ProfileEntity) this.profileState.getValue();
                    if (profileEntity != null && profileEntity.getId() == this.profileId) {
                        break;
                    }
                }
                this.model.fetchProfileForEditing(this.profileId);
                break;
            default:
                FailureChecks.throwOnFailure(obj);
                if ((ProfileEntity) this.profileState.getValue() != null) {
                    ProfileEntity profileEntity2 = (ProfileEntity) this.profileState.getValue();
                    if (profileEntity2 != null && profileEntity2.getId() == this.profileId) {
                        break;
                    }
                }
                this.model.fetchProfileForEditing(this.profileId);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Forwards player lifecycle callbacks to a PlaybackHandler: start, progress, completion and
 * cancellation each call the matching handler method. Progress events are wrapped in a
 * PlayerEventWrapper before being passed on, and onStarted only null-checks its event.
 */
package unnamed;

public final class PlayerCallbackAdapter extends PlayerCallback {
    public final PlaybackHandler handler;

    @Override
    public final void onCompleted() {
        this.handler.complete();
    }

    @Override
    public final void onProgress(PlayerEvent player) {
        this.handler.progress(new PlayerEventWrapper(player));
    }

    @Override
    public final void onStarted(PlayerEvent player) {
        player.getClass();
        this.handler.start();
    }

    public PlayerCallbackAdapter(PlaybackHandler handler, FailureChecks owner) {
        this.handler = handler;
        this.owner = owner;
        this.enabled = false;
    }

    @Override
    public final void onCancelled() {
        this.handler.cancel();
    }
}

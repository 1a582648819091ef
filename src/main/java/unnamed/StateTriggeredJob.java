/*
 * Ties a coroutine job to two lifecycle events. The start event launches a LaunchBlock built from
 * the rate limiter and game loop, then stores the job in the shared holder. The stop event cancels
 * that job and clears the holder, and ON_DESTROY resumes the stored handle with Unit.
 */
package unnamed;

public final class StateTriggeredJob implements StateObserver {
    public StateTriggeredJob(StateEvent startTrigger, MutableHolder jobHolder, JobScope scope, StateEvent stopTrigger, ResumeHandle cancellationChecker, StateSignal rateLimiter, Callback2 gameLoop) {
        this.startTrigger = startTrigger;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopTrigger = stopTrigger;
        this.hubCommand = cancellationChecker;
        this.rateLimiter = rateLimiter;
        this.gameLoop = gameLoop;
    }

    @Override
    public final void onStateChanged(StateOwner source, StateEvent event) {
        StateEvent startTrigger = this.startTrigger;
        final MutableHolder jobHolder = this.jobHolder;
        if (event == startTrigger) {
            LaunchBlock gameLoop = new LaunchBlock(this.rateLimiter, this.gameLoop, null, 7);
            jobHolder.value = CoroutineLauncher.launch(this.scope, null, gameLoop, 3);
            // Returning here means a start event never reaches the stop or destroy checks, even if
            // it equals one of them.
            return;
        }
        if (event == this.stopTrigger) {
            CancellableJob checked = (CancellableJob) jobHolder.value;
            if (checked != null) {
                checked.cancel(null);
            }
            // Cleared even when no job was stored, so the holder is null after every stop event.
            jobHolder.value = null;
        }
        if (event == StateEvent.ON_DESTROY) {
            this.hubCommand.resumeWith(UnitValue.INSTANCE);
        }
    }

    public final StateEvent startTrigger;
    public final MutableHolder jobHolder;
    public final JobScope scope;
    public final StateEvent stopTrigger;
    public final ResumeHandle hubCommand;
    public final StateSignal rateLimiter;
    public final Callback2 gameLoop;
}

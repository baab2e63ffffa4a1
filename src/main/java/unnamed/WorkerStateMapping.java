/*
 * Lookup table mapping CoroutineScheduler.WorkerState values to int case numbers, indexed by enum
 * ordinal, so a switch can branch on a plain int. PARKING through TERMINATED get 1 to 5 in that
 * order. Any state not assigned here keeps the default 0.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class WorkerStateMapping {
    /**
     * Sizing the array from values().length keeps every ordinal within bounds.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}

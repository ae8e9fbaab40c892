/*
 * Lists five task states; their ordinals follow declaration order, from Idle at 0 to Canceled at
 * 4.
 */
package unnamed;

public enum TaskState
{

    Idle,
    Running,
    Success,
    Fail,
    Canceled
}

/*
 * Names the states of a loading operation: complete, in progress, failed or ended.
 */
package app.loadstate

public enum class LoadState {
    Complete,
    Loading,
    Fail,
    End
}

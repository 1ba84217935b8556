/*
 * These are the two phases the press effect toggles between; Idle is the starting state.
 */
package app.animation

enum class PressState {
    Pressed, Idle
}

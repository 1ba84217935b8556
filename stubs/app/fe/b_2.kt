// Stand-in for maps-compose's CameraPositionState under its R8 name (maps-compose is not served here): the same
// stand-in as app.map.CameraViewState.
package fe

typealias b_2 = app.map.CameraViewState

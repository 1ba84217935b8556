package o6

import coil.compose.AsyncImagePainter

// R8 name of Coil's AsyncImagePainter, held with its state: j() = state; b_2 its State (b_3 Error,
// c_3 Loading, d_2 Success).
class c_2(@JvmField val painter: AsyncImagePainter) {
    fun j(): AsyncImagePainter.State = painter.state

    object b_2 {
        typealias b_3 = AsyncImagePainter.State.Error
        typealias c_3 = AsyncImagePainter.State.Loading
        typealias d_2 = AsyncImagePainter.State.Success
    }
}

package o6

import coil.compose.AsyncImagePainter

// R8 name of coil's AsyncImagePainter, held as a wrapper: j() = state, read as b_2 (State): b_3 Error, c_3 Loading,
// d_2 Success, a_3 Empty.
class c_2(@JvmField val painter: AsyncImagePainter) {
    fun j(): b_2 = when (painter.state) {
        is AsyncImagePainter.State.Error -> b_2.b_3
        is AsyncImagePainter.State.Loading -> b_2.c_3
        is AsyncImagePainter.State.Success -> b_2.d_2
        else -> b_2.a_3
    }

    sealed class b_2 {
        object a_3 : b_2()
        object b_3 : b_2()
        object c_3 : b_2()
        object d_2 : b_2()
    }
}

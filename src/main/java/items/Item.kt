package items

/**
 * R8 name of a library element type that could not be identified; the code only keeps an empty array of it
 * (ColorUtils.noItems), so any object stands for it.
 */
typealias Item = Any

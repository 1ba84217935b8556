package social

/** The handler of a BaseActivity's extras. */
interface ExtraHandler

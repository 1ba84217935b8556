package session

/** The session holder of a BaseActivity. */
interface SessionManager

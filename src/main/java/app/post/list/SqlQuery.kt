package app.post.list

/** The callbacks ProductTheme is built with (PostItemClickAction reads them; no member is called). */
interface SqlQuery

package app.teldario.model

/** The store a picker card shows: the multi-site store model, matched by its id. */
typealias MergeComponent = app.theme2.TeldaRioModel

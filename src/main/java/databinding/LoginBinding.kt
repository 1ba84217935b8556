package databinding

/** LoginFragment names the login binding in this package. */
typealias LoginBinding = app.databinding.LoginBinding

package app.data

// The repository RepositoryViewModelFactory hands ForgotPasswordViewModel, under the name it casts to.
typealias ProductDetailsRepository = AuthRepositoryBase

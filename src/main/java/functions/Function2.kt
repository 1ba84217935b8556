package functions

// Kotlin's Function2 under the name the skeleton previews' restart lambdas import.
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>

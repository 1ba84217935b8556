package solver

/**
 * R8 name of ConstraintLayout's SolverVariable.
 */
typealias Variable = androidx.constraintlayout.core.SolverVariable

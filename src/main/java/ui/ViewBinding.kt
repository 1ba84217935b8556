package ui

/** The screens' binding type under the name they import. */
typealias ViewBinding = androidx.viewbinding.ViewBinding

package runtime

/** The Composer wrapper under the name some decompiled lambdas use (also composition.ComposeContext). */
typealias ComposerHandle = s0.j_2

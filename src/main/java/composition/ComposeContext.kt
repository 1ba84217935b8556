package composition

// The Composer wrapper under the readable name some decompiled lambdas use.
typealias ComposeContext = s0.j_2

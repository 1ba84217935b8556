package io.sentry;

/**
 * R8 name of ITransaction.
 */
public interface l0_2 extends ITransaction {
}

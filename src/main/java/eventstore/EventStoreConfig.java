/*
 * Immutable value holding the event store's limits: a storage cap in bytes, a load batch size, a
 * critical-section wait in milliseconds, a cleanup age and a per-row blob cap. Equality and
 * hashing use all five fields, and equals accepts any EventStoreConfigBase by comparing through
 * its getters rather than through fields.
 */
package eventstore;

import strings.StringFormats;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Equality is exact on every field; a single differing value makes the result false, and
        // equals and hashCode must keep using the same five values.
        if (obj instanceof EventStoreConfigBase) {
            EventStoreConfigBase eventStoreConfigBase = (EventStoreConfigBase) obj;
            long storageSize = this.maxStorageSizeInBytes;
            long maxStorageSizeInBytes2 = eventStoreConfigBase.getMaxStorageSizeInBytes();
            if (storageSize != maxStorageSizeInBytes2 || this.loadBatchSize != eventStoreConfigBase.getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != eventStoreConfigBase.getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != eventStoreConfigBase.getEventCleanUpAge() || this.maxBlobByteSizePerRow != eventStoreConfigBase.getMaxBlobByteSizePerRow()) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each field is folded in declaration order: XOR with the running value, multiply by
        // 1000003, repeat. A long is first folded to int by XORing its high and low 32-bit halves;
        // for example, a storage size of (1L << 32) | 5 folds to 1 ^ 5 = 4 before the first XOR
        // with 1000003.
        int i = (((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        // The cleanup age is folded the same way as the storage size, and the blob size is XORed
        // in last without a further multiply.
        return ((i ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return StringFormats.appendAndBuild(sb, this.maxBlobByteSizePerRow, "}");
    }
}

/*
 * Identifies one generation of a work spec by its id string and generation number, with equality
 * and hashing defined over both fields together.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId id = (WorkGenerationalId) other;
        String otherWorkSpecId = id.workSpecId;
        // Equal only when both the id strings and the generations match, so the same id at
        // generations 1 and 2 gives two distinct keys.
        if (!Intrinsics.areEqual(this.workSpecId, otherWorkSpecId)) {
            return false;
        }
        return generation == id.generation;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as id hash times 31 plus generation, so id "a" (hash 97) at
        // generation 2 gives 97 * 31 + 2 = 3009.
        int result = workSpecId.hashCode() * 31;
        return Integer.hashCode(generation) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(')');
        return builder.toString();
    }
}

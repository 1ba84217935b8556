package solver;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

import java.lang.reflect.Field;

/**
 * R8 name of ConstraintLayout's LinearSystem: wraps the real system with the members the chain code calls.
 */
public class LinearSystem {

    public final androidx.constraintlayout.core.LinearSystem system;

    public LinearSystem(androidx.constraintlayout.core.LinearSystem system) {
        this.system = system;
    }

    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        system.addGreaterThan(a, b, margin, strength);
    }

    public void addLowerThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        system.addLowerThan(a, b, margin, strength);
    }

    public ArrayRow addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        return system.addEquality(a, b, margin, strength);
    }

    public void addCentering(SolverVariable a, SolverVariable b, int m1, float bias,
                             SolverVariable c, SolverVariable d, int m2, int strength) {
        system.addCentering(a, b, m1, bias, c, d, m2, strength);
    }

    public Row createRow() {
        return new Row(system.createRow());
    }

    public void addConstraint(Row row) {
        system.addConstraint(row.row);
    }

    /** A row of the system; its constant is the real row's package-private mConstantValue. */
    public static final class Row {

        final ArrayRow row;
        public final ArrayRow.ArrayRowVariables variables;

        Row(ArrayRow row) {
            this.row = row;
            this.variables = row.variables;
        }

        public float getConstantValue() {
            return constant(null);
        }

        public void setConstantValue(float value) {
            constant(value);
        }

        private float constant(Float value) {
            try {
                Field field = ArrayRow.class.getDeclaredField("mConstantValue");
                field.setAccessible(true);
                if (value != null) {
                    field.setFloat(row, value);
                }
                return field.getFloat(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

package bd;

import android.os.Bundle;

/**
 * An R8-named callback of a Google library that is not identified: h hands on a Bundle.
 */
public interface a_2 {
    void h(Bundle bundle);
}

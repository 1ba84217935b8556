package tokens;

import kotlinx.coroutines.internal.Symbol;

/**
 * R8 name of kotlinx.coroutines' Symbol. The int is R8's id among the classes it merged under this
 * name; only Symbol is joined.
 */
public final class Token {
    public final Symbol symbol;

    public Token(String name, int mergedClassId) {
        this.symbol = new Symbol(name);
    }
}

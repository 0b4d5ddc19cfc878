// Stand-in for DivKit's default parsing error transformer.
package app.errors;

import app.parsing.ParsingContext2;
import app.reporting.ErrorReporter;
import app.transform.ErrorTransformer;

public class DefaultErrorTransformer implements ErrorTransformer {
    public final ErrorReporter reporter;
    public final ParsingContext2 context;

    public DefaultErrorTransformer(ErrorReporter reporter, ParsingContext2 context) {
        this.reporter = reporter;
        this.context = context;
    }
}

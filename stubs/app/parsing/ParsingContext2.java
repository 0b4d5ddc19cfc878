// Stand-in for DivKit's parsing environment.
package app.parsing;

public interface ParsingContext2 {
}

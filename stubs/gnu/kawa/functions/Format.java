// Stand-in for Kawa 1's gnu.kawa.functions.Format, written for this project: formats with the ~A
// directive, which writes the next argument as text.
package gnu.kawa.functions;

public class Format {
  /** Callers pass 0 as the first argument. */
  public static String formatToString(int unused, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int from = 0;
    // Other directives, such as ~%, are copied as written, where Kawa's format acts on them.
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
      out.append(format, from, at).append(args[next++]);
      from = at + 2;
    }
    return out.append(format.substring(from)).toString();
  }
}

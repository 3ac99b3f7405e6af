// Stand-in for Kawa 1's gnu.expr.Language, written for this project: a language, one of which is
// the default that code is run in.
package gnu.expr;

public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    // This stub only stores the language, where Kawa's setDefaults also makes it the current
    // language.
    defaults = language;
  }
}

/*
 * The two message languages, as each Language reports through getIdiom.
 */
package obronix.crates.utils.language.type;

public enum  LanguageType {
    PT_BR,
    EN_US
}

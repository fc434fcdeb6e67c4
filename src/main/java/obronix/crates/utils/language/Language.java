/*
 * One message language: load binds it to a config that MessageUtil holds, and getMessagePath gives
 * the key prefix that MessageUtil puts before every lookup.
 */
package obronix.crates.utils.language;

import obronix.crates.utils.EC_Config;
import obronix.crates.utils.language.configuration.MessageUtil;
import obronix.crates.utils.language.type.LanguageType;

import org.bukkit.plugin.java.JavaPlugin;

public interface Language {

    void load(MessageUtil messageUtil, JavaPlugin main);

    EC_Config getConfig();

    String getMessagePath();

    LanguageType getIdiom();
}

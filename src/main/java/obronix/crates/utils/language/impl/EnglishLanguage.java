/*
 * English binding for MessageUtil. It reuses the en-US config that MessageUtil has already loaded,
 * so MessageUtil.load must come first or config stays null. Its keys sit under Messages.
 */
package obronix.crates.utils.language.impl;

import obronix.crates.utils.EC_Config;
import obronix.crates.utils.language.Language;
import obronix.crates.utils.language.configuration.MessageUtil;
import obronix.crates.utils.language.type.LanguageType;

import org.bukkit.plugin.java.JavaPlugin;

public class EnglishLanguage implements Language {

    private EC_Config config;

    @Override
    public void load(MessageUtil messageUtil, JavaPlugin main) {
        this.config = messageUtil.getEnglishConfig();
    }

    @Override
    public EC_Config getConfig() {
        return this.config;
    }

    @Override
    public String getMessagePath() {
        // The trailing dot lets MessageUtil append a key straight on, forming Messages.<key>.
        return "Messages.";
    }

    @Override
    public LanguageType getIdiom() {
        return LanguageType.EN_US;
    }
}

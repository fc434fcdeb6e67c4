/*
 * Serves coloured messages from whichever Language is set. load must run before a Language's own
 * load, because the implementations read getPortugueseConfig or getEnglishConfig. setLanguage must
 * run before any lookup, or language is null. Each lookup joins the language's path prefix with
 * the key and replaces & with §.
 */
package obronix.crates.utils.language.configuration;

import obronix.crates.utils.EC_Config;
import obronix.crates.utils.language.Language;
import obronix.crates.utils.language.type.LanguageType;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.plugin.java.JavaPlugin;

public class MessageUtil {

    private Language language;
    private EC_Config portugueseConfig;
    private EC_Config englishConfig;

    public void load(JavaPlugin main){
        // Both files are loaded here, whichever language is set later.
        this.portugueseConfig = new EC_Config(main, "langs", "pt-BR.yml", false);
        this.englishConfig = new EC_Config(main, "langs", "en-US.yml", false);
    }

    public EC_Config getIdiomConfig(){
        return this.language.getConfig();
    }

    public void setLanguage(Language language){
        this.language = language;
    }

    public String getMessage(String name){
        // The key is prefix plus name, so with English set, "reload" reads Messages.reload.
        return this.language.getConfig().getString(this.language.getMessagePath() + name).replace("&", "§");
    }

    public List<String> getListMessage(String name){
        return this.language.getConfig().getStringList(this.language.getMessagePath() +name).stream().map(s -> s.replace("&", "§")).collect(Collectors.toList());
    }

    public LanguageType getCurrentIdiom(){
        return this.language.getIdiom();
    }

    public Language getLanguage() {
        return language;
    }

    public EC_Config getPortugueseConfig() {
        return portugueseConfig;
    }

    public EC_Config getEnglishConfig() {
        return englishConfig;
    }
}

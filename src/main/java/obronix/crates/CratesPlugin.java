/*
 * Boots the plugin and holds the objects the rest of the plugin shares. onEnable first picks a
 * server-version helper from the CraftBukkit package name. Only if one matches does it load
 * config.yml and animations.yml, choose a message language, and build the data-access objects, the
 * crates manager, and the command and listener objects. Other classes reach these through the
 * static getPlugin() accessor and the getters, for example the animation constructors. If the
 * version is unsupported or the language is invalid, every field set after that check stays null.
 */
package obronix.crates;

import obronix.crates.commands.GiveKeyCommand;
import obronix.crates.commands.SetCrateCommand;
import obronix.crates.dao.AnimationsDao;
import obronix.crates.dao.CratesDao;
import obronix.crates.dao.CratesSpawnedDao;
import obronix.crates.dao.RewardsDao;
import obronix.crates.listeners.BreakEvent;
import obronix.crates.listeners.InteractEvent;
import obronix.crates.listeners.PlaceEvent;
import obronix.crates.manager.CratesManager;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.NMSUtilsBase;
import obronix.crates.utils.language.Language;
import obronix.crates.utils.language.configuration.MessageUtil;
import obronix.crates.utils.language.impl.EnglishLanguage;
import obronix.crates.utils.language.impl.PortugueseLanguage;
import obronix.crates.utils.nms.NMSUtils_1_10_R2;
import obronix.crates.utils.nms.NMSUtils_1_11_R1;
import obronix.crates.utils.nms.NMSUtils_1_12_R1;
import obronix.crates.utils.nms.NMSUtils_1_13_R1;
import obronix.crates.utils.nms.NMSUtils_1_14_R1;
import obronix.crates.utils.nms.NMSUtils_1_15_R1;
import obronix.crates.utils.nms.NMSUtils_1_16_R3;
import obronix.crates.utils.nms.NMSUtils_1_8_R3;
import obronix.crates.utils.nms.NMSUtils_1_9_R2;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CratesPlugin extends JavaPlugin {

    /**
     * Set as the first step of onEnable, so getPlugin() returns null until the server has enabled
     * the plugin.
     */
    private static CratesPlugin instance;
    public static CratesPlugin getPlugin() {
        return instance;
    }

    private NMSUtilsBase nmsUtils;
    private MessageUtil messageUtil;
    private Language language;
    private EC_Config config;
    private EC_Config animationsConfig;

    private CratesManager manager;

    private String version;

    private CratesDao cratesDao;
    private CratesSpawnedDao cratesSpawnedDao;
    private AnimationsDao animationsDao;
    private RewardsDao rewardsDao;

    @Override
    public void onEnable() {
        instance = this;

        // Besides answering, loadMultipleNMSSuport fills version and nmsUtils. On false, only the
        // else branch below runs, which writes two console lines and builds nothing.
        if (loadMultipleNMSSuport()) { // Only continue if is 1.8-1.16.5
            // The config must be loaded before the switch below, since it reads the "Language"
            // key. The same object is then shared with the rewards DAO, crates DAO, manager, key
            // command and interact listener.
            this.config = new EC_Config(this, null, "config.yml", false);
            this.animationsConfig = new EC_Config(this, null, "animations.yml", false);

            // The value is uppercased first, so "pt_br" matches PT_BR. Any other name takes the
            // default branch, which disables the plugin and stops here.
            switch(config.getString("Language").toUpperCase()) {
                case "PT_BR":
                    this.language = new PortugueseLanguage();
                    break;
                case "EN_US":
                    this.language = new EnglishLanguage();
                    break;
                default:
                    Bukkit.getConsoleSender().sendMessage("§4[HexagonCrates] §cLinguagem inserida na 'config.yml' é inválida.");
                    Bukkit.getConsoleSender().sendMessage("§4[HexagonCrates] §cThe language in 'config.yml' is not valid!");
                    Bukkit.getPluginManager().disablePlugin(this);
                    return;
            }

            // Order matters: messageUtil loads first, then the language loads into it, and only
            // then is the language attached to it.
            this.messageUtil = new MessageUtil();
            messageUtil.load(this);
            this.language.load(messageUtil, this);
            messageUtil.setLanguage(this.language);

            // The objects are built in dependency order. CratesDao takes the RewardsDao,
            // CratesSpawnedDao takes the CratesDao, and the manager takes the CratesSpawnedDao.
            // Moving a line earlier would pass a null field.
            this.rewardsDao = new RewardsDao(config);
            this.animationsDao = new AnimationsDao();
            this.cratesDao = new CratesDao(config, rewardsDao);
            this.cratesSpawnedDao = new CratesSpawnedDao(cratesDao);

            this.manager = new CratesManager(config, cratesSpawnedDao, messageUtil);

            // These objects are constructed and not stored; no field here keeps a reference to
            // them.
            new SetCrateCommand(cratesSpawnedDao, messageUtil);
            new GiveKeyCommand(config, messageUtil);
            new BreakEvent(cratesSpawnedDao);
            new InteractEvent(manager, cratesSpawnedDao, messageUtil, config);
            new PlaceEvent();

            Bukkit.getConsoleSender().sendMessage("§2[HexagonCrates] §aPlugin habilitado com êxito.");

        } else {
            Bukkit.getConsoleSender().sendMessage("§cA versão no qual o servidor utiliza não é suportada pelo plugin.");
            Bukkit.getConsoleSender().sendMessage("§cVersões disponíveis: 1.8 até 1.16.5!");
        }
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§4[HexagonCrates] §cPlugin desabilitado com êxito.");
    }

    /**
     * Takes the fourth dot-separated segment of the server class's package. For
     * "org.bukkit.craftbukkit.v1_16_R3" that is "v1_16_R3". A package with fewer than four
     * segments returns false and leaves version null.
     */
    public boolean loadMultipleNMSSuport() {
        try {
            version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        } catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) { return false; }

        Bukkit.getConsoleSender().sendMessage("§6[HexagonCrates] §eEste servidor está rodando na versão: §f"+version+".");
        // Only these nine revision strings assign nmsUtils. Any other, such as "v1_16_R1" or
        // "v1_17_R1", leaves it null, so the method returns false.
        switch (version) {
            case "v1_8_R3":
                nmsUtils = new NMSUtils_1_8_R3();
                break;
            case "v1_9_R2":
                nmsUtils = new NMSUtils_1_9_R2();
                break;
            case "v1_10_R2":
                nmsUtils = new NMSUtils_1_10_R2();
                break;
            case "v1_11_R1":
                nmsUtils = new NMSUtils_1_11_R1();
                break;
            case "v1_12_R1":
                nmsUtils = new NMSUtils_1_12_R1();
                break;
            case "v1_13_R1":
                nmsUtils = new NMSUtils_1_13_R1();
                break;
            case "v1_14_R1":
                nmsUtils = new NMSUtils_1_14_R1();
                break;
            case "v1_15_R1":
                nmsUtils = new NMSUtils_1_15_R1();
                break;
            case "v1_16_R3":
                nmsUtils = new NMSUtils_1_16_R3();
                break;
        }
        return nmsUtils != null;
    }

    /**
     * These getters return null if onEnable stopped at the version or language check.
     */
    public MessageUtil getMessageUtil() { return this.messageUtil; }

    public EC_Config getAnimationsConfig() { return animationsConfig; }

    public CratesDao getCratesDao() { return cratesDao; }

    public CratesSpawnedDao getCratesSpawnedDao() { return cratesSpawnedDao; }

    public AnimationsDao getAnimationsDao() { return animationsDao; }

    public RewardsDao getRewardsDao() { return rewardsDao; }

    public CratesManager getManager() {
        return manager;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Non-null only when loadMultipleNMSSuport returned true.
     */
    public NMSUtilsBase getNMSUtils() {
        return this.nmsUtils;
    }

    /**
     * Named apart from JavaPlugin's own getConfig(), which returns Bukkit's FileConfiguration
     * rather than this EC_Config.
     */
    public EC_Config getCfg() {
        return this.config;
    }
}

/*
 * Starts the plugin and checks what loading leaves behind: the version, rewards, crates, the
 * enabled log line and the config and language files on disk. It then runs two console commands
 * and checks the disable line on stop. A second test sets Language and checks which messages file
 * answers.
 */
package obronix.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obronix.crates.utils.language.type.LanguageType;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class StartTest extends HostTest {

    @Test
    void startLoadsRewardsCratesCommandsAndFiles() throws Exception {
        start(null);
        assertEquals("v1_8_R3", plugin.getVersion());
        assertEquals(new HashSet<>(Arrays.asList("diamantes", "dinheiro")), plugin.getRewardsDao().getRewards().keySet());
        assertEquals(new HashSet<>(Arrays.asList("comum", "rara")), plugin.getCratesDao().getCrates().keySet());
        assertTrue(server.log.contains("[HexagonCrates] Plugin habilitado com êxito."));
        for (String file : Arrays.asList("config.yml", "animations.yml", "langs/en-US.yml", "langs/pt-BR.yml"))
            assertTrue(dir.resolve("plugins/Crates/" + file).toFile().isFile(), file);

        // Both run from the console: givekey with no arguments answers with its usage text and
        // setcrate refuses the console, so these are the last two log lines, in that order.
        run("givekey", "setcrate comum");
        assertEquals(Arrays.asList(message("no_args.givekey"), message("no_console")), server.log.subList(server.log.size() - 2, server.log.size()));

        server.stop();
        assertEquals("[HexagonCrates] Plugin desabilitado com êxito.", lastLog());
    }

    @ParameterizedTest
    @CsvSource({"EN_US, EN_US, Player not found.", "pt_br, PT_BR, Jogador não encontrado."})
    void languageChoosesItsMessagesFile(String language, LanguageType idiom, String playerNotFound) throws Exception {
        start(config -> config.set("Language", language));
        run("givekey Nobody comum 1");
        assertEquals(idiom, plugin.getMessageUtil().getCurrentIdiom());
        assertEquals(playerNotFound, lastLog());
    }
}

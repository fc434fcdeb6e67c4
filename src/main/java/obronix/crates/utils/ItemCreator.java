/*
 * Builds a display item, either a stack of the named material or a skull textured from a URL. It
 * turns & codes in the name and lore into colours, can add a glint through the plugin's NMS
 * utilities, and hides attribute lines.
 */
package obronix.crates.utils;

import obronix.crates.CratesPlugin;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

    /**
     * When url is empty, material must name a Material constant exactly, or Material.valueOf
     * throws IllegalArgumentException.
     */
    public static ItemStack create(String url, String material, short data, String name, List<String> lore, boolean enchanted) {
        // A non-empty url switches to SkullURL.getSkull, and material and data are not used.
        ItemStack itemStack = url.isEmpty() ? new ItemStack(Material.valueOf(material), 1, data) : SkullURL.getSkull(url);
        // Every & becomes §, so "&aGold" turns green and no literal ampersand survives in the name
        // or lore.
        name = name.replace("&", "§");
        List<String> lores = lore.stream().map(s -> s.replace("&", "§")).collect(Collectors.toList());
        if (enchanted){
            itemStack = CratesPlugin.getPlugin().getNMSUtils().glow(itemStack);
        }
        // Taken after glow, so setItemMeta keeps the glint.
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setLore(lores);
        itemMeta.setDisplayName(name);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

}

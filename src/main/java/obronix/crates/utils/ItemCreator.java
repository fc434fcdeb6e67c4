package obronix.crates.utils;

import obronix.crates.CratesPlugin;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

    public static ItemStack create(String url, String material, short data, String name, List<String> lore, boolean enchanted) {
        // A non-empty url switches to SkullURL.getSkull, which is passed material, not url, and
        // data is not used.
        ItemStack itemStack = url.isEmpty() ? new ItemStack(Material.valueOf(material), 1, data) : SkullURL.getSkull(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        // Turns & into § so colour codes from config apply; a null name or lore throws.
        name = name.replace("&", "§");
        List<String> lores = lore.stream().map(s -> s.replace("&", "§")).collect(Collectors.toList());
        if (enchanted){
            itemStack = CratesPlugin.getPlugin().getNMSUtils().glow(itemStack);
        }
        itemMeta.setLore(lores);
        itemMeta.setDisplayName(name);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

}

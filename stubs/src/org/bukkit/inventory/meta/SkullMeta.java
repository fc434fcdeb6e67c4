// Stand-in: see README. Like CraftMetaSkull, the skin is the GameProfile in the field "profile".
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;

    @Override
    public String toString() {
        Property textures = profile == null ? null : profile.getProperties().get("textures");
        return super.toString() + (textures == null ? "" : " skin" + new String(Base64.getDecoder().decode(textures.getValue()), StandardCharsets.UTF_8));
    }
}

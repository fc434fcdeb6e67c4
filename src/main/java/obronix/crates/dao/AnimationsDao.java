/*
 * Registry that maps each animation type to the class implementing it rather than to an instance,
 * so callers get a class to instantiate for each use. The constructor fills the map with the spin
 * and explosion entries. After that, add, remove and contains edit or query it at runtime, and
 * getAnimations hands out the live map.
 */
package obronix.crates.dao;

import obronix.crates.animations.ExplosionAnimation;
import obronix.crates.animations.SpinAnimation;
import obronix.crates.animations.base.CreateAnimation;
import obronix.crates.animations.type.AnimationType;

import java.util.HashMap;

public class AnimationsDao {

    /*
    PARA CADA ANIMATION 3D OU GUI CRIAR NOVA CLASSE E OVERRIDE OS METODOS E ATRIBUIR AO LISTA.
     */

    private HashMap<AnimationType,  Class<? extends CreateAnimation>> animations;

    public AnimationsDao() {
        this.animations = new HashMap<>();
        load();
    }

    private void load() {
        add(AnimationType.SPIN, SpinAnimation.class);
        add(AnimationType.EXPLOSION, ExplosionAnimation.class);
    }

    /**
     * Returns null for a type that was never registered or has been removed.
     */
    public Class<? extends CreateAnimation> get(AnimationType aType){
        return this.animations.get(aType);
    }

    public void add(AnimationType aType, Class<? extends CreateAnimation> c){
        this.animations.put(aType, c);
    }

    public void remove(AnimationType aType){
        this.animations.remove(aType);
    }

    public boolean contains(AnimationType aType){
        return this.animations.containsKey(aType);
    }

    public HashMap<AnimationType, Class<? extends CreateAnimation>> getAnimations() {
        return this.animations;
    }
}

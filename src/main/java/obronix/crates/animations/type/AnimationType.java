/*
 * Names the two kinds of animation a crate opening can use: spin and explosion.
 */
package obronix.crates.animations.type;

public enum AnimationType {
	SPIN(), 
	EXPLOSION();
}

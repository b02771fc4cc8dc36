package io.jammy.windsock;

/**
 * Holds no members and carries only this annotation.
 */
@androidx.databinding.e_2
public class DataBindingRoot {
}

/*
 * An empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package io.jammy.windsock;

@androidx.databinding.BindingBuildInfo
public class DataBindingRoot {
}

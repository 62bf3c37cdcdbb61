/*
 * Declares an empty subclass of NetworkFragment with no members of its own.
 */
package com.torrelio.abrestan.fragment.unused;

import com.torrelio.abrestan.fragment.helpers.NetworkFragment;

public class FactorPreviewFragment extends NetworkFragment {
}

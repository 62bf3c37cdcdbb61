/*
 * Declares an empty subclass of Fragment with no members of its own.
 */
package com.torrelio.abrestan.fragment.unused;

import androidx.fragment.app.Fragment;

public class FactorMainFragment extends Fragment {
}

/*
 * Binds the fragment_user_profile layout to 38 typed child views under a LinearLayout root, among
 * them five EditText inputs, a MaskedEditText, nine ConstraintLayout containers, eleven
 * ImageViews, a SwitchMaterial and one Button. inflate builds the view tree and passes its root to
 * bind, which looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. The first missing id stops bind with a NullPointerException naming
 * it, so a half-filled binding is never returned. Callers then read and change the views through
 * the public final fields.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, and reached through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields are EditText (address, cityEdt, company, phoneEdt, zipEdt), while country, email
   * and name are bound only as TextView, so EditText-specific methods need a cast on those three.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ConstraintLayout addressDetailsContainer;

  @NonNull
  public final ImageView addressImage;

  /**
   * R.id constants are app-wide, so the same R.id.back that the identity-type binding uses also
   * finds this layout's BackButton.
   */
  @NonNull
  public final BackButton back;

  @NonNull
  public final LinearLayout birthContainer;

  /**
   * Declared as MaskedEditText from the br.com.sapereaude library rather than a plain EditText; if
   * the layout puts a different widget under R.id.birthdate, bind fails with ClassCastException at
   * that lookup, not with the missing-view message.
   */
  @NonNull
  public final MaskedEditText birthdate;

  @NonNull
  public final ImageView birthdateImage;

  @NonNull
  public final EditText cityEdt;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final EditText company;

  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView country;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ConstraintLayout deactivateContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView femaleImage;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ConstraintLayout indicatorContainer;

  @NonNull
  public final ImageView maleImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nationalityContainer;

  @NonNull
  public final ImageView nationalityImage;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final ConstraintLayout offersContainer;

  /**
   * SwitchMaterial extends CompoundButton, so its on/off state is read with isChecked and changed
   * with setChecked or a checked-change listener.
   */
  @NonNull
  public final SwitchMaterial offersSwitch;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final ImageView phoneFlag;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneIndicator;

  /**
   * textView11, textView19 and imageView26 are required exactly like the named fields: if the
   * layout drops one, the whole binding fails.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final EditText zipEdt;

  /**
   * Receives the root and 38 views positionally, in the same order bind passes them. Many
   * parameters share a type, among them eleven ImageViews, nine ConstraintLayouts and seven
   * TextViews, so swapping two same-typed arguments still compiles and silently wires a field to
   * the wrong view; keep this list, the field list and the call in bind aligned.
   */
  private FragmentUserProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull ConstraintLayout addressContainer,
      @NonNull ConstraintLayout addressDetailsContainer, @NonNull ImageView addressImage,
      @NonNull BackButton back, @NonNull LinearLayout birthContainer,
      @NonNull MaskedEditText birthdate, @NonNull ImageView birthdateImage,
      @NonNull EditText cityEdt, @NonNull ImageView cityImage, @NonNull EditText company,
      @NonNull ConstraintLayout companyContainer, @NonNull ImageView companyImage,
      @NonNull Button confirm, @NonNull TextView country,
      @NonNull ConstraintLayout countryContainer, @NonNull ImageView countryImage,
      @NonNull ConstraintLayout deactivateContainer, @NonNull TextView email,
      @NonNull ImageView femaleImage, @NonNull LinearLayout genderLayout,
      @NonNull ImageView imageView26, @NonNull ConstraintLayout indicatorContainer,
      @NonNull ImageView maleImage, @NonNull TextView name,
      @NonNull ConstraintLayout nationalityContainer, @NonNull ImageView nationalityImage,
      @NonNull TextView nationalityText, @NonNull ConstraintLayout offersContainer,
      @NonNull SwitchMaterial offersSwitch, @NonNull ConstraintLayout phoneContainer,
      @NonNull EditText phoneEdt, @NonNull ImageView phoneFlag, @NonNull ImageView phoneImage,
      @NonNull TextView phoneIndicator, @NonNull TextView textView11, @NonNull TextView textView19,
      @NonNull EditText zipEdt) {
    // Only stores references; the views stay owned by the inflated tree and are neither copied nor
    // modified.
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressDetailsContainer = addressDetailsContainer;
    this.addressImage = addressImage;
    this.back = back;
    this.birthContainer = birthContainer;
    this.birthdate = birthdate;
    this.birthdateImage = birthdateImage;
    this.cityEdt = cityEdt;
    this.cityImage = cityImage;
    this.company = company;
    this.companyContainer = companyContainer;
    this.companyImage = companyImage;
    this.confirm = confirm;
    this.country = country;
    this.countryContainer = countryContainer;
    this.countryImage = countryImage;
    this.deactivateContainer = deactivateContainer;
    this.email = email;
    this.femaleImage = femaleImage;
    this.genderLayout = genderLayout;
    this.imageView26 = imageView26;
    this.indicatorContainer = indicatorContainer;
    this.maleImage = maleImage;
    this.name = name;
    this.nationalityContainer = nationalityContainer;
    this.nationalityImage = nationalityImage;
    this.nationalityText = nationalityText;
    this.offersContainer = offersContainer;
    this.offersSwitch = offersSwitch;
    this.phoneContainer = phoneContainer;
    this.phoneEdt = phoneEdt;
    this.phoneFlag = phoneFlag;
    this.phoneImage = phoneImage;
    this.phoneIndicator = phoneIndicator;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.zipEdt = zipEdt;
  }

  /**
   * Returns the exact view that bind received, the top of the tree that holds every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, and the root is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes LayoutInflater return the layout's own root and
    // use the parent only for layout params; if it attached here, inflate would return the parent
    // and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks to the code after it, where id still holds the
    // resource id that failed, and only a pass with no null reaches the return. Lookups run in
    // alphabetical order of field name, so if both phoneEdt and zipEdt are absent the error names
    // phoneEdt, and zipEdt is never searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id. Its generic result is cast to the local's type on assignment, so a view of the wrong
      // class here throws ClassCastException instead of taking the break.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressDetailsContainer;
      ConstraintLayout addressDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsContainer == null) {
        break missingId;
      }

      id = R.id.addressImage;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthContainer;
      LinearLayout birthContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthContainer == null) {
        break missingId;
      }

      id = R.id.birthdate;
      MaskedEditText birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.birthdateImage;
      ImageView birthdateImage = ViewBindings.findChildViewById(rootView, id);
      if (birthdateImage == null) {
        break missingId;
      }

      id = R.id.cityEdt;
      EditText cityEdt = ViewBindings.findChildViewById(rootView, id);
      if (cityEdt == null) {
        break missingId;
      }

      id = R.id.cityImage;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyContainer;
      ConstraintLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.companyImage;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.deactivateContainer;
      ConstraintLayout deactivateContainer = ViewBindings.findChildViewById(rootView, id);
      if (deactivateContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.femaleImage;
      ImageView femaleImage = ViewBindings.findChildViewById(rootView, id);
      if (femaleImage == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      ConstraintLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.maleImage;
      ImageView maleImage = ViewBindings.findChildViewById(rootView, id);
      if (maleImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nationalityContainer;
      ConstraintLayout nationalityContainer = ViewBindings.findChildViewById(rootView, id);
      if (nationalityContainer == null) {
        break missingId;
      }

      id = R.id.nationalityImage;
      ImageView nationalityImage = ViewBindings.findChildViewById(rootView, id);
      if (nationalityImage == null) {
        break missingId;
      }

      id = R.id.nationalityText;
      TextView nationalityText = ViewBindings.findChildViewById(rootView, id);
      if (nationalityText == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      ConstraintLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offersSwitch;
      // The local's type makes this lookup expect a SwitchMaterial; a different switch class under
      // R.id.offersSwitch fails the cast rather than counting as missing.
      SwitchMaterial offersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offersSwitch == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phoneFlag;
      ImageView phoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneFlag == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneIndicator;
      TextView phoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phoneIndicator == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.zipEdt;
      EditText zipEdt = ViewBindings.findChildViewById(rootView, id);
      if (zipEdt == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The root cast sits outside the null checks, so
      // a layout whose top view is not a LinearLayout fails here with ClassCastException even
      // though every child was found.
      return new FragmentUserProfileBinding((LinearLayout) rootView, address, addressContainer,
          addressDetailsContainer, addressImage, back, birthContainer, birthdate, birthdateImage,
          cityEdt, cityImage, company, companyContainer, companyImage, confirm, country,
          countryContainer, countryImage, deactivateContainer, email, femaleImage, genderLayout,
          imageView26, indicatorContainer, maleImage, name, nationalityContainer, nationalityImage,
          nationalityText, offersContainer, offersSwitch, phoneContainer, phoneEdt, phoneFlag,
          phoneImage, phoneIndicator, textView11, textView19, zipEdt);
    }
    // getResourceName gives the id in package:type/entry form, so a missing zipEdt produces a
    // message ending in :id/zipEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

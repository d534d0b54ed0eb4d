/*
 * Picks the generated data-binding class for a layout's root view. The layout resource id is
 * turned into a small index through layoutIds, and the view's tag, which names the layout folder
 * and file, must then match the exact string that index expects. Layouts outside the table give
 * null, while a known layout with a missing or unexpected tag throws. The overload for several
 * root views checks the first view's tag but builds no binding, collectDependencies hands back one
 * extra mapper from the data binding library, and getLayoutId and convertBrIdToString answer no
 * lookups.
 */
package com.telrira.gulfdrivingschool;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrira.gulfdrivingschool.binding.ChooserListBinding;
import com.telrira.gulfdrivingschool.binding.ChooserItemBinding;
import com.telrira.gulfdrivingschool.binding.CountryActBindingImpl;
import com.telrira.gulfdrivingschool.binding.CountryChooserDialogListItemBinding;
import com.telrira.gulfdrivingschool.binding.ExamActBinding;
import com.telrira.gulfdrivingschool.binding.ExamActLargeBinding;
import com.telrira.gulfdrivingschool.binding.ExamItemBindingImpl;
import com.telrira.gulfdrivingschool.binding.ExamListActBindingImpl;
import com.telrira.gulfdrivingschool.binding.ScoreBinding;
import com.telrira.gulfdrivingschool.binding.ExamTypeBinding;
import com.telrira.gulfdrivingschool.binding.StudyCardImageBindingImpl;
import com.telrira.gulfdrivingschool.binding.StudyCardWebViewBindingImpl;
import com.telrira.gulfdrivingschool.binding.LanguageActBindingImpl;
import com.telrira.gulfdrivingschool.binding.ClickableItemBinding;
import com.telrira.gulfdrivingschool.binding.DrawerMainImplBinding;
import com.telrira.gulfdrivingschool.binding.CoordinatorPointsImplBinding;
import com.telrira.gulfdrivingschool.binding.PointsListItemImplBinding;
import com.telrira.gulfdrivingschool.binding.ProVersionBindingImpl;
import com.telrira.gulfdrivingschool.binding.ReviewSummaryBinding;
import com.telrira.gulfdrivingschool.binding.ReviewAnswerItemBindingImpl;
import com.telrira.gulfdrivingschool.binding.SignsTypesBindingImpl;
import com.telrira.gulfdrivingschool.binding.SignsListBindingImpl;
import com.telrira.gulfdrivingschool.binding.SignsListItemBindingImpl;
import com.telrira.gulfdrivingschool.binding.SignsTypeItemBindingImpl;
import com.telrira.gulfdrivingschool.binding.SplashActBindingImpl;
import com.telrira.gulfdrivingschool.binding.StudyActBindingImpl;
import com.telrira.gulfdrivingschool.binding.StudyPagerBinding;
import com.telrira.gulfdrivingschool.binding.StudyItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, only the static table, so one instance can serve any number of lookups.
 */
public class SchoolDataBinderMapper extends androidx.databinding.DataBinderMapper
{
    // Maps layout resource ids to the internal indices used by the switch below
    private static final SparseIntArray layoutIds = new SparseIntArray(27);

    /**
     * Runs once when the class loads, before any getDataBinder call can read the table. Indices
     * start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, so 0 stays free
     * to mean an unknown layout; the initial capacity of 27 equals the number of entries.
     */
    static
    {
        // Each index here must equal a case label in the first getDataBinder; an index with no
        // matching case falls out of the switch and returns null.
        layoutIds.put(R.layout.chooser_dialog, 1);
        layoutIds.put(R.layout.chooser_dialog_list_item, 2);
        layoutIds.put(R.layout.country_act, 3);
        layoutIds.put(R.layout.country_chooser_dialog_list_item, 4);
        layoutIds.put(R.layout.exam_act, 5);
        layoutIds.put(R.layout.exam_item, 6);
        layoutIds.put(R.layout.exam_list_act, 7);
        layoutIds.put(R.layout.exam_result_dialog, 8);
        layoutIds.put(R.layout.exam_type_act, 9);
        layoutIds.put(R.layout.item_studycard_image, 10);
        layoutIds.put(R.layout.item_studycard_webview, 11);
        layoutIds.put(R.layout.language_act, 12);
        layoutIds.put(R.layout.language_chooser_dialog_list_item, 13);
        layoutIds.put(R.layout.main_act, 14);
        layoutIds.put(R.layout.points_act, 15);
        layoutIds.put(R.layout.points_list_item, 16);
        layoutIds.put(R.layout.premium_version_act, 17);
        layoutIds.put(R.layout.review_act, 18);
        layoutIds.put(R.layout.review_answers_list_item, 19);
        layoutIds.put(R.layout.sign_types_act, 20);
        layoutIds.put(R.layout.signs_list_act, 21);
        layoutIds.put(R.layout.signs_list_item, 22);
        layoutIds.put(R.layout.signs_type_item, 23);
        layoutIds.put(R.layout.splash_act, 24);
        layoutIds.put(R.layout.study_act, 25);
        layoutIds.put(R.layout.study_card_act, 26);
        // A new layout would take index 28 plus a case 28; reusing an index would send two layouts
        // to one tag check, so one of them could only ever throw.
        layoutIds.put(R.layout.study_item_layout, 27);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId)
    {
        // For example R.layout.exam_act gives 5, and a layout not put above gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Index 0 skips the tag check entirely, so an untagged view of an unknown layout still
        // gets null rather than an exception.
        if (localizedLayoutId > 0)
        {
            // Only the root view passed in is asked for its tag.
            Object tag = view.getTag();
            if (tag == null)
            {
                // A known layout whose root carries no tag throws here instead of falling through
                // to null.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws; control leaves the switch only for an
            // index that has no case.
            switch (localizedLayoutId)
            {
                // Each case compares the string literal with the tag through equals, so a tag that
                // isn't a String never matches and ends in the IllegalArgumentException naming the
                // layout and the tag received.
                case 1:
                {
                    if ("layout/chooser_dialog_0".equals(tag))
                    {
                        return new ChooserListBinding(component, view);
                    }
                    // Example: a view tagged layout/chooser_dialog_list_item_0 passed with
                    // R.layout.chooser_dialog throws here, because the id, not the tag, chose the
                    // case.
                    throw new IllegalArgumentException("The tag for chooser_dialog is invalid. Received: " + tag);
                }
                case 2:
                {
                    if ("layout/chooser_dialog_list_item_0".equals(tag))
                    {
                        return new ChooserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chooser_dialog_list_item is invalid. Received: " + tag);
                }
                case 3:
                {
                    if ("layout/country_act_0".equals(tag))
                    {
                        return new CountryActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for country_act is invalid. Received: " + tag);
                }
                case 4:
                {
                    if ("layout/country_chooser_dialog_list_item_0".equals(tag))
                    {
                        return new CountryChooserDialogListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for country_chooser_dialog_list_item is invalid. Received: " + tag);
                }
                case 5:
                {
                    // Two tags are accepted for exam_act: the sw600dp folder's tag gives
                    // ExamActLargeBinding and the default folder's gives ExamActBinding, so one
                    // layout id can yield either class depending on which file was inflated.
                    if ("layout-sw600dp/exam_act_0".equals(tag))
                    {
                        return new ExamActLargeBinding(component, view);
                    }
                    else if ("layout/exam_act_0".equals(tag))
                    {
                        return new ExamActBinding(component, view);
                    }
                    // Any other folder, for example a tag of layout-land/exam_act_0, ends here,
                    // since only the two folders above are listed.
                    throw new IllegalArgumentException("The tag for exam_act is invalid. Received: " + tag);
                }
                case 6:
                {
                    if ("layout/exam_item_0".equals(tag))
                    {
                        return new ExamItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exam_item is invalid. Received: " + tag);
                }
                case 7:
                {
                    if ("layout/exam_list_act_0".equals(tag))
                    {
                        return new ExamListActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exam_list_act is invalid. Received: " + tag);
                }
                case 8:
                {
                    // exam_result_dialog is bound with ScoreBinding; class names here don't always
                    // follow layout file names, so only the case label ties a class to its layout.
                    if ("layout/exam_result_dialog_0".equals(tag))
                    {
                        return new ScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exam_result_dialog is invalid. Received: " + tag);
                }
                case 9:
                {
                    if ("layout/exam_type_act_0".equals(tag))
                    {
                        return new ExamTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exam_type_act is invalid. Received: " + tag);
                }
                case 10:
                {
                    if ("layout/item_studycard_image_0".equals(tag))
                    {
                        return new StudyCardImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_studycard_image is invalid. Received: " + tag);
                }
                case 11:
                {
                    if ("layout/item_studycard_webview_0".equals(tag))
                    {
                        return new StudyCardWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_studycard_webview is invalid. Received: " + tag);
                }
                case 12:
                {
                    if ("layout/language_act_0".equals(tag))
                    {
                        return new LanguageActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_act is invalid. Received: " + tag);
                }
                case 13:
                {
                    if ("layout/language_chooser_dialog_list_item_0".equals(tag))
                    {
                        return new ClickableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_chooser_dialog_list_item is invalid. Received: " + tag);
                }
                case 14:
                {
                    if ("layout/main_act_0".equals(tag))
                    {
                        return new DrawerMainImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
                }
                case 15:
                {
                    if ("layout/points_act_0".equals(tag))
                    {
                        return new CoordinatorPointsImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for points_act is invalid. Received: " + tag);
                }
                case 16:
                {
                    if ("layout/points_list_item_0".equals(tag))
                    {
                        return new PointsListItemImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for points_list_item is invalid. Received: " + tag);
                }
                case 17:
                {
                    if ("layout/premium_version_act_0".equals(tag))
                    {
                        return new ProVersionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for premium_version_act is invalid. Received: " + tag);
                }
                case 18:
                {
                    if ("layout/review_act_0".equals(tag))
                    {
                        return new ReviewSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for review_act is invalid. Received: " + tag);
                }
                case 19:
                {
                    if ("layout/review_answers_list_item_0".equals(tag))
                    {
                        return new ReviewAnswerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for review_answers_list_item is invalid. Received: " + tag);
                }
                case 20:
                {
                    if ("layout/sign_types_act_0".equals(tag))
                    {
                        return new SignsTypesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sign_types_act is invalid. Received: " + tag);
                }
                case 21:
                {
                    if ("layout/signs_list_act_0".equals(tag))
                    {
                        return new SignsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signs_list_act is invalid. Received: " + tag);
                }
                case 22:
                {
                    if ("layout/signs_list_item_0".equals(tag))
                    {
                        return new SignsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signs_list_item is invalid. Received: " + tag);
                }
                case 23:
                {
                    if ("layout/signs_type_item_0".equals(tag))
                    {
                        return new SignsTypeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signs_type_item is invalid. Received: " + tag);
                }
                case 24:
                {
                    if ("layout/splash_act_0".equals(tag))
                    {
                        return new SplashActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_act is invalid. Received: " + tag);
                }
                case 25:
                {
                    if ("layout/study_act_0".equals(tag))
                    {
                        return new StudyActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for study_act is invalid. Received: " + tag);
                }
                case 26:
                {
                    if ("layout/study_card_act_0".equals(tag))
                    {
                        // study_card_act is served by StudyPagerBinding and study_item_layout
                        // below by StudyItemBinding; swapping indices 26 and 27 in the table would
                        // make both tag checks fail.
                        return new StudyPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for study_card_act is invalid. Received: " + tag);
                }
                case 27:
                {
                    if ("layout/study_item_layout_0".equals(tag))
                    {
                        return new StudyItemBinding(component, view);
                    }
                    // Last case; the switch has no default, so an index above 27 would return
                    // null.
                    throw new IllegalArgumentException("The tag for study_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts missing from the table, or for an index without a case; callers get
        // null, not an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId)
    {
        // A null or empty array returns null before the table is consulted.
        if (views == null || views.length == 0)
        {
            return null;
        }
        // Same index lookup as the single-view overload, so 0 again means an unknown layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0)
        {
            // Only the first view's tag is examined; the other views in the array are not read.
            Object tag = views[0].getTag();
            if (tag == null)
            {
                // As in the single-view overload, a known layout with an untagged first root
                // throws.
                throw new RuntimeException("view must have a tag");
            }
        }
        // With a tag present, or with an unknown layout, this overload returns null, so it never
        // builds a binding from several root views.
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies()
    {
        // Sized for the single dependency added next.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The only dependency is the DataBinderMapperImpl from the data binding library's
        // baseAdapters package, created anew on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A new list is built on each call, so a caller changing it doesn't affect later calls.
        return result;
    }

    /**
     * Gives 0 even for tags that getDataBinder accepts, such as layout/study_act_0.
     */
    @Override
    public int getLayoutId(String tag)
    {
        // Only DataBindingUtil.bind(View) looks a layout up by its tag, and the app never calls it,
        // so no tag is known and 0 means not found.
        return 0;
    }

    /**
     * Gives null for any id, so a caller reading a variable name from here has to handle null.
     */
    @Override
    public String convertBrIdToString(int localId)
    {
        // No names are kept for the variable ids.
        return null;
    }
}

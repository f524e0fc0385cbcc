/*
 * Shows the oil detection list in a RecyclerView. initView attaches OilDetailsAdapter, and
 * initData subscribes to SkinDetailsViewModel so that each emitted list replaces the adapter's
 * items.
 */
package com.telnolix.water.skin.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dj.water.R
import com.telnolix.water.base.BaseFragment
import com.telnolix.water.databinding.ItemOilDetailsBinding

class OilFragment : BaseFragment() {

    companion object {
        fun newInstance(): OilFragment {
            // No arguments are put in, so the fragment reads nothing from its bundle.
            val args = Bundle()

            val fragment = OilFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_oil_details
    }

    /**
     * bind is called on rootView at first access, so binding must not be touched before rootView
     * is set.
     */
    private val binding by lazy {
        ItemOilDetailsBinding.bind(rootView)
    }
    private val adapter = OilDetailsAdapter()
    /**
     * The ViewModel is scoped to the activity, so other fragments of the same activity that
     * request it share this instance and its list.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(SkinDetailsViewModel::class.java) }

    override fun initData() {
        // setList replaces the whole data set on each emission rather than appending to it.
        viewModel.observeList { adapter.setList(it) }
    }

    override fun initView() {
        binding.rv.adapter = adapter
    }
}

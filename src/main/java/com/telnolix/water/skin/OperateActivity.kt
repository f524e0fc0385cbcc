/*
 * Hosts the skin capture flow. start packs a client id and name into a RecordFile and launches
 * this screen with the module flags. The view model reads that intent, and its module LiveData
 * decides which fragment is shown, where the step indicator sits and what the next button says.
 * The back and next buttons go through confirmation dialogs before the screen finishes or
 * advances, and a true module event closes the screen.
 */
package com.telnolix.water.skin

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dj.water.R
import com.telnolix.water.databinding.SkActivityTakeBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.skin.fragment.SkinFragmentSwitcher
import com.telnolix.water.test.showConfirmActivity
import com.telnolix.water.utils.ActivityBuilder
import com.gyf.immersionbar.ImmersionBar

/**
 * 采集界面
 */
class OperateActivity:SkinBaseActivity<SkActivityTakeBinding>() {

    /**
     * ViewModelProvider(this) scopes the model to this activity, so initData, initObserve and the
     * click handlers all work on the same instance.
     */
    private val viewModel:OperateViewModel by lazy { ViewModelProvider(this).get(OperateViewModel::class.java) }

    /**
     * Receives each module from moduleLiveData in initObserve and swaps the shown fragment to
     * match.
     */
    private val fragmentControl= SkinFragmentSwitcher(this)


    companion object{
        // Only clientId and name are set on the RecordFile, and isFinish is handed to the
        // builder's finish option; a call such as start(ctx, id, name) sends isSingleModule true
        // and ModuleType 0 by default.
        fun start(context: Context, clientId:String, name:String,isSingleModule:Boolean=true,moduleType:Int = 0,
                  isFinish:Boolean = false){
            val recordFile=RecordFile().apply {
                this.clientId=clientId
                this.name=name
            }
            ActivityBuilder.build(context, OperateActivity::class.java)
                .putBoolean("isSingleModule",isSingleModule)
                .putInt("ModuleType",moduleType)
                .putParcelableKey("parcelable_record",recordFile)
                .finish(isFinish)
                .startActivity()
        }


        // Declared as an extension inside the companion so it can reach the activity's private
        // members; only confirming the no-save warning finishes the screen.
        private fun OperateActivity.handleExitClick(it: View) {
            showConfirmActivity(
                "",
                "即将退出检测，退出 将不会保存本次检测记录是否继续退出",
            ) {
                setConfirmListener {
                    finish()
                }
            }
        }


        // When the view model asks for the skip prompt, advancing waits for the user to confirm
        // skipping the local check; otherwise nextStep runs at once.
        private fun OperateActivity.handleNextClick(it: View) {
            if(viewModel.needsSkipConfirm()) {
                showConfirmActivity("","您尚未进行局部检测，是否跳过本环节？") {
                    setConfirmListener {
                        viewModel.nextStep()
                    }
                }
            }else
                viewModel.nextStep()
        }
    }

    override fun initData() {

        // The callback is empty, so the intent only takes effect through the view model. The title
        // is then taken from the record it returns and left unchanged when the name is null.
        viewModel.handleIntent(intent) {}
        viewModel.getRecord().name?.let{
            binding.tvTitle.text=it
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this,false)
            .titleBarMarginTop(binding.flTitle)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initObserve() {

        viewModel.moduleLiveData().observe(this){
            fragmentControl.switchTo(it)
            // For the capture module next is hidden and the indicator shows step 0. For the USB
            // camera module the button reads "下一步" at step 2, and any other module shows "完成" at
            // step 3.
            when (it) {
                SkinModule.TakeOperateModule -> {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    binding.btnNext.visibility=View.INVISIBLE
                    binding.stepView.go(0,true)
                }
                SkinModule.UsbCameraModule -> {
                    binding.btnNext.visibility=View.VISIBLE
                    binding.btnNext.setText("下一步")
                    binding.stepView.go(2,true)
                }
                else ->{
                    binding.btnNext.visibility=View.VISIBLE
                    binding.btnNext.setText("完成")
                    binding.stepView.go(3,true)
                }
            }

        }

        viewModel.moduleEvent().observe(this){
            // The last module is done ("完成").
            if (it) finish()
        }

    }

    override fun initView() {
        // The indices passed to go in initObserve are positions in this status list.
        binding.stepView.setSteps(resources.getStringArray(R.array.status).toList())
        binding.ivBack.setOnClickListener {
            handleExitClick(it)
        }
        binding.btnNext.setOnClickListener {
            handleNextClick(it)
        }
    }

}

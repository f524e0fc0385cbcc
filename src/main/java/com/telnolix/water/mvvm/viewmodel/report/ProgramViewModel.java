/*
 * Forwards program calls to ProgramRepository, each through requestLoading with a new
 * MutableLiveData returned to the caller. saveProgram needs clientId, uuid and cjid, submitProgram
 * needs clientId and uuid, and updateProgram needs only the uuid.
 */
package com.telnolix.water.mvvm.viewmodel.report;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.repository.report.ProgramRepository;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

public class ProgramViewModel extends BaseViewModel {
    private final ProgramRepository programRepository = new ProgramRepository();

    public MutableLiveData<IntentType<ProgramCustomBean>> saveProgram(String clientId, String uuid, String cjid, ProgramCustomBean programCustom) {
        return requestLoading(programRepository.addProgram(clientId, uuid, cjid, programCustom), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> submitProgram(String clientId, String uuid, ProgramCustomBean programme) {
        // Calls the repository's removeProgram with the given program and the two ids; the result
        // carries a String.
        return requestLoading(programRepository.removeProgram(clientId, uuid, programme), new MutableLiveData<>());
    }

    public MutableLiveData<IntentType<String>> updateProgram(String uuid, ProgramCustomBean programCustom) {
        return requestLoading(programRepository.updateProgram(uuid, programCustom), new MutableLiveData<>());
    }
}
